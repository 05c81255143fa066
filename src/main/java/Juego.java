/*
 * Falling-block catch game: start launches a thread that, every 50 ms, reads keys, moves the
 * paddle 4 pixels, drops an 8x8 block 2 pixels and redraws everything. A block caught by the
 * paddle scores a point and a new one starts at the top. A block reaching the bottom ends the
 * round, and FIRE then resets the score and starts a new block. The best score is read from the
 * "Abo" record store at construction and saved again whenever a round beats it.
 */
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class Juego extends GameCanvas implements Runnable
{
	int barra, x, y, puntos, mejor;
	boolean fin;
	Random azar = new Random ();
	RegistroRMS registro = new RegistroRMS ();

	public Juego ()
	{
		super (true);
		registro.abrir ("Abo");
		// leer past the last id gives back the same string: that one is the newest, the best score.
		String s = null, t;
		for (int i = 1; (t = registro.leer (i)) != s; i++)
			mejor = Integer.parseInt (s = t);
		registro.cerrar ();
		nuevaPieza ();
	}

	void nuevaPieza ()
	{
		// Keeps the 8-pixel block on screen; with width 128, nextInt(120) gives x from 0 to 119.
		x = azar.nextInt (getWidth () - 8);
		y = 0;
	}

	public void start ()
	{
		new Thread (this).start ();
	}

	public void run ()
	{
		Graphics g = getGraphics ();
		while (true)
		{
			int teclas = getKeyStates (), ancho = getWidth (), alto = getHeight ();
			if (fin && (teclas & FIRE_PRESSED) != 0)
			{
				fin = false;
				puntos = 0;
				nuevaPieza ();
			}
			else if (!fin)
			{
				if ((teclas & LEFT_PRESSED) != 0 && barra > 0)
					barra -= 4;
				if ((teclas & RIGHT_PRESSED) != 0 && barra < ancho - 33)
					barra += 4;
				y += 2;
				// A catch needs the block's top strictly between alto-18 and alto-6 and the block
				// to overlap the 30-pixel paddle horizontally.
				if (y > alto - 18 && y < alto - 6 && x + 8 > barra && x < barra + 30)
				{
					puntos++;
					nuevaPieza ();
				}
				else if (y >= alto)
				{
					fin = true;
					if (puntos > mejor)
					{
						mejor = puntos;
						registro.abrir ("Abo");
						registro.guardar ("" + mejor, 0);
						registro.cerrar ();
					}
				}
			}
			g.setColor (0);
			g.fillRect (0, 0, ancho, alto);
			g.setColor (0xFFFFFF);
			g.fillRect (barra, alto - 10, 30, 4);
			g.fillRect (x, y, 8, 8);
			g.drawString ("Puntos " + puntos + "  Mejor " + mejor, 0, 0, Graphics.TOP | Graphics.LEFT);
			if (fin)
				g.drawString ("Fin del juego", ancho / 2, alto / 2, Graphics.TOP | Graphics.HCENTER);
			flushGraphics ();
			try {Thread.sleep (50);} catch (InterruptedException e) {}
		}
	}
}
