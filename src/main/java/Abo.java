/*
 * Runs the startup sequence: plays a sound and shows a Splash, then a background thread switches
 * to a GameSplash after 5000 ms and, 2200 ms later, builds a Juego, gives it the exit command,
 * makes it current and starts it.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.midlet.MIDlet;

public class Abo extends MIDlet implements CommandListener
{
	private Juego juegoAbo;
	private Splash sp;
	private GameSplash gsp;

	Command exitCommand;

	public void startApp ()
	{
		// startApp runs again after a resume, and a non-null splash shows that startup has already
		// happened, so the sequence does not repeat.
		if (sp != null)
			return;
		sp = new Splash ();
		gsp = new GameSplash ();
		exitCommand = new Command("Salir...", Command.EXIT, 1);

		play_snd ();
		Display.getDisplay(this).setCurrent(sp);

		// The sleeps run on their own thread so that startApp returns without waiting.
		new Thread ()
		{
			public void run ()
			{
				try {Thread.sleep(5000);} catch (InterruptedException e) {}

				Display.getDisplay(Abo.this).setCurrent(gsp);

				try {Thread.sleep(2200);} catch (InterruptedException e) {}

				juegoAbo = new Juego();
				juegoAbo.addCommand (exitCommand);
				juegoAbo.setCommandListener(Abo.this);

				Display.getDisplay(Abo.this).setCurrent(juegoAbo);
				juegoAbo.start();
			}
		}.start ();
	}

	public void play_snd ()
	{
		try
		{
			// Any failure to load or play the sound is ignored, so startup goes on silently.
			Manager.createPlayer (getClass ().getResourceAsStream("/splash.wav"), "audio/x-wav").start ();
		}
		catch (Exception e)
		{
		}
	}

	public void pauseApp () {}
	public void destroyApp (boolean unconditional) {}

	public void commandAction (Command c, Displayable d)
	{
		if (c == exitCommand)
		{
			destroyApp (false);
			notifyDestroyed ();
		}
	}
}
