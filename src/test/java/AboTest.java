/*
 * Headless emulator tests for the Abo MIDlet: each test boots it with an in-memory record store,
 * checks the splash, waits for the Juego canvas, then drives keys through the emulator and checks
 * exit, record numbering, play and saving of the best score.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;
import javax.microedition.lcdui.Display;
import org.junit.Test;
import org.microemu.GameCanvasKeyAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class AboTest
{
	Abo abo;
	Juego j;

	void iniciar () throws Exception
	{
		Headless.main (new String[] {"--rms", "memory", "--appclassloader", "system", "Abo"});
		abo = (Abo) MIDletBridge.getCurrentMIDlet ();
		Thread.sleep (500);
		assertTrue (Display.getDisplay (abo).getCurrent () instanceof Splash);
		// Sleeps 7.2 seconds before taking the current displayable as the game canvas.
		Thread.sleep (7200);
		j = (Juego) Display.getDisplay (abo).getCurrent ();
	}

	void pulsar (int tecla) throws Exception
	{
		GameCanvasKeyAccess k = MIDletBridge.getGameCanvasKeyAccess (j);
		// Clears held keys first so only the given key counts as pressed.
		k.setActualKeyState (j, 0);
		k.recordKeyPressed (j, tecla);
		Thread.sleep (20);
	}

	@Test
	public void arrancaEnElJuegoYSalirTermina () throws Exception
	{
		iniciar ();
		abo.startApp ();
		assertSame (j, Display.getDisplay (abo).getCurrent ());
		abo.commandAction (abo.exitCommand, j);
		assertNull (MIDletBridge.getMIDletContext (abo));
	}

	@Test
	public void registroNumeraDesdeUnoYRepiteLaLecturaAnterior () throws Exception
	{
		iniciar ();
		RegistroRMS r = new RegistroRMS ();
		r.abrir ("prueba");
		assertNull (r.leer (1));
		r.guardar ("a", 0);
		r.guardar ("b", 1);
		assertEquals ("a", r.leer (1));
		assertEquals ("a", r.leer (3));
		r.cerrar ();
	}

	@Test (timeout = 60000)
	public void juegaYGuardaElMejor () throws Exception
	{
		iniciar ();
		int barra = j.barra;
		pulsar (RIGHT);
		Thread.sleep (200);
		assertTrue (j.barra > barra);
		// Steers the paddle under the block until one catch scores.
		while (j.puntos == 0)
			pulsar (j.barra + 11 < j.x ? RIGHT : LEFT);
		// Then steers away from the block so it falls past and the round ends at one point.
		while (!j.fin)
			pulsar (j.x < j.getWidth () / 2 ? RIGHT : LEFT);
		assertEquals (1, j.mejor);
		pulsar (FIRE);
		Thread.sleep (200);
		assertFalse (j.fin);
		assertEquals (0, j.puntos);
		// A new Juego reads the record store, so 1 confirms the best score was saved.
		assertEquals (1, new Juego ().mejor);
	}
}
