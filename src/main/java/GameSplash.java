/**
 * Splash screen that shows the game's two control instructions.
 */
public class GameSplash extends Splash
{
	public GameSplash ()
	{
		lineas = new String[] {"Izquierda y derecha: mover", "Fuego: jugar otra vez"};
	}
}
