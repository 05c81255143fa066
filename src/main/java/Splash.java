/*
 * Canvas that clears to black and draws each string in lineas centred in white, 20 pixels apart
 * from 40 pixels down; subclasses replace lineas.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Splash extends Canvas
{
	String[] lineas = {"Abo"};

	protected void paint (Graphics g)
	{
		g.setColor (0);
		g.fillRect (0, 0, getWidth (), getHeight ());
		g.setColor (0xFFFFFF);
		for (int i = 0; i < lineas.length; i++)
			g.drawString (lineas[i], getWidth () / 2, 40 + 20 * i, Graphics.TOP | Graphics.HCENTER);
	}
}
