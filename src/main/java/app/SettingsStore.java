/*
 * Stores settings in an RMS record store as one boolean, one int and then one boolean per flag,
 * and reads the flags back into the static flags array. The constructor writes a default record
 * with only the first flag set when the store holds no records. saveSettings and loadSettings each
 * open the store by name and close it at the end of their work.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingsStore {

    private RecordStore rs;
    public static int settingCount = 60;
    /**
     * The array length is fixed at class initialisation from settingCount, which is 60; changing
     * settingCount later does not resize it.
     */
    public static boolean[] flags = new boolean[settingCount];
    
    private boolean[] defaultFlags;

    public SettingsStore(MainMenuCanvas menuCanvas)
    {
        try
        {
            // The true argument creates the store if it does not exist yet.
            rs = RecordStore.openRecordStore("vmsV000330", true);
        }
       catch(Exception exception) { }
        // A store with no records, or one that fails to report its count, gets the default record.
        if(!checkRecords())
        {
            defaultFlags = new boolean[settingCount];
            defaultFlags[0] = true;
            saveSettings(false, 1, defaultFlags);
        }
        try
        {
            rs.closeRecordStore();
        }
       catch(Exception exception) { }
    }

    private boolean checkRecords()
    {
        try
        {
            if(rs.getNumRecords() <= 0)
                return false;
        }
        catch(RecordStoreException e)
        {
            System.out.println(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The record is 5 bytes plus one byte per value: 1 for the boolean and 4 for the int. With 60
     * flags that makes 65 bytes.
     */
    public final void saveSettings(boolean flag, int value, boolean[] values)
    {
        try
        {
            rs = RecordStore.openRecordStore("vmsV000330", true);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);
            dataStream.writeBoolean(flag);
            dataStream.writeInt(value);
            for(int j = 0; j < values.length; j++)
            {
                dataStream.writeBoolean(values[j]);
            }

            dataStream.flush();
            byte data[] = byteStream.toByteArray();
            if(rs.getNumRecords() >= 1)
            {
                // overwrite the last record
                RecordEnumeration enumeration = rs.enumerateRecords(null, null, true);
                // Stays 1 only if the enumeration yields nothing; otherwise it ends as the id the
                // enumeration returned last, which is then overwritten.
                int recordId = 1;
                while(enumeration.hasNextElement())
                {
                    recordId = enumeration.nextRecordId();
                }
                rs.setRecord(recordId, data, 0, data.length);
            } else
            {
                rs.addRecord(data, 0, data.length);
            }
            byteStream.reset();
            byteStream.close();
            dataStream.close();
            rs.closeRecordStore();
        }
        catch(Exception exception)
        {
            System.out.println("Problen in Write Setting DB=" + exception);
        }
    }

    public final void loadSettings()
    {
        try
        {
            rs = RecordStore.openRecordStore("vmsV000330", true);
            // A fixed 1500-byte buffer is reused for every record, so each stored record must fit
            // in it.
            byte data[] = new byte[1500];
            ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
            DataInputStream dataStream = new DataInputStream(byteStream);
            // Every record id from 1 to the record count is read in turn, and later records
            // overwrite flags, so the last one read wins. Its leading boolean and int are read and
            // thrown away.
            for(int i = 1; i <= rs.getNumRecords(); i++)
            {
                rs.getRecord(i, data, 0);
                dataStream.readBoolean();
                dataStream.readInt();
                for(int l = 0; l < flags.length; l++)
                {
                    flags[l] = dataStream.readBoolean();
                }

                // reset moves the stream back to position 0, so the next record is parsed from the
                // start of the buffer.
                byteStream.reset();
            }

            byteStream.close();
            dataStream.close();
            rs.closeRecordStore();
        }
        catch(Exception exception)
        {
            System.out.println("Problen in Read Setting DB=" + exception);
        }
    }

}
