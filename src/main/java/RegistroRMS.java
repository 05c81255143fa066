/*
 * Wraps one record store. abrir must run first to open it by name, creating it if needed; guardar
 * appends a string's bytes as a new record; leer returns a record's text by id; cerrar closes it.
 * Record store exceptions are swallowed.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class RegistroRMS
{
    private String cadena = null;
    private RecordStore rs;
    
    public RegistroRMS ()
    {
    }
    
    public void abrir (String cadena)
    {
    	try
    	{
    		rs = RecordStore.openRecordStore (cadena, true, RecordStore.AUTHMODE_ANY, true);
    	}
    	catch (RecordStoreException e){}
    }
    
    public void guardar (String cadena, int tam)
    {
    	byte[] ba = cadena.getBytes ();
    	
    	try
    	{
    		rs.addRecord (ba, 0, ba.length);
    	}
    	catch(RecordStoreException e){}
    }
    
    public String leer (int indice)
    {
    	byte[] bt;
    	
    	try
    	{
    		// If this fails, leer returns the last string it read, or null if it has read none
    		// yet.
    		bt = rs.getRecord (indice);
    		int rc = rs.getRecordSize (indice);
    		cadena = new String (bt, 0, rc);
    	}
    	catch (RecordStoreException e){}
    	
    	return cadena;
    }
    
    public void cerrar ()
    {
    	try
    	{
    		rs.closeRecordStore ();
    	}
    	catch (RecordStoreException e) {}
    }
}
