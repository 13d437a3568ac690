/*
 * Keeps string-to-string mappings in two parallel static lists, so every instance shares the same
 * entries, and index i in sources pairs with index i in destinations. Entries arrive through
 * addMapping, either directly or via loadMappings reading a text file from the mod's config
 * assets, and getMapped looks them up.
 */
package hu.tornetia.NVLNanoBlocks.Configs;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;

import java.io.IOException;
import java.util.ArrayList;

public class NVLMappingsConfigFile 
{

	 private NVLCommonFunctions logger;
	 
     public static ArrayList<String> sources= new ArrayList<String>();
     public static ArrayList<String> destinations = new ArrayList<String>();

     protected void logLine(String msg) {
             logger.logLine(getClass().getSimpleName(),msg);
     }
     
     public NVLMappingsConfigFile(NVLCommonFunctions common, String fileName)
     {
    	 logger = common;
    	 if (!fileName.isEmpty()) loadMappings(fileName);
     }
     
     public void addMapping(String from, String to)
     {
         // The first mapping for a source wins; a duplicate is logged and dropped, which keeps
         // both lists the same length.
         if (!sources.contains(from))
         {
          sources.add(from);
          destinations.add(to);
         }else
         {
          logLine("addMapping: already exists: ["+from+"]");
         }
     }
     
     public int getMappingCount()
     {
      return sources.size();
     }
         
     public String getMapped(String from)
     {
         // An unknown source gives the empty string rather than null.
         String r = "";
         int idx = sources.indexOf(from);
         if (idx > -1) {
                 r = destinations.get(idx);
         }
         return r;
     }
     
 	public void loadMappings(String fileName) 
 	{
 		try {
			ArrayList<String> lines = NVLCommonFunctions.loadTextFile("/assets/"+NVLConfig.MODID.toLowerCase()+"/config/"+fileName);
			
			for (int i=0;i<lines.size();i++) 
			{
				String line = lines.get(i);
				// Blank lines and lines starting with ;, / or # are skipped. A line counts only if
				// splitting on commas yields exactly two parts, which are used without trimming.
				if (!line.isEmpty() && !line.startsWith(";") && !line.startsWith("/") && !line.startsWith("#"))
				{
					String [] parts = line.split(",");
					if (parts.length == 2) 
					{
						addMapping(parts[0],parts[1]);
					}
				}
			}
		} catch (IOException e) {
			// A read failure is only logged, and any mappings already added stay in place.
			logLine("loadMappings: exception "+e.getMessage());
		}
 	}

};
