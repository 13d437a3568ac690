/*
 * Shared lifecycle code for the proxies. preInit stores the common functions as the logger,
 * registers blocks, items and entities through the registries on NVLNanoBlocks with a null
 * creative tab, and then loads mappings.ini. postInit picks one of two shaped recipe files
 * depending on whether IC2 is loaded and registers the loaded recipes. onFMLMissingMappings looks
 * up each missing name in the mappings file and remaps it to the block or item the mapped value
 * names.
 */
package hu.tornetia.NVLNanoBlocks.Proxies;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLMissingMappingsEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Configs.NVLMappingsConfigFile;
import hu.tornetia.NVLNanoBlocks.NVLNanoBlocks;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class NVLCommonProxy {
	/**
	 * Assigned in preInit; logLine depends on it being set first.
	 */
	protected NVLCommonFunctions logger;
	/**
	 * Static, so it is shared by all proxy instances; it is filled in preInit and read when
	 * missing mappings are reported.
	 */
	protected static NVLMappingsConfigFile mappings;

	protected void logLine(String msg)
	{
		logger.logLine(getClass().getSimpleName(), msg);
	}	
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e, NVLCommonFunctions common)
	{
		logger = common;
		registerElements(null);
		mappings=new NVLMappingsConfigFile(logger,"mappings.ini");
	}

	/**
	 * Entry point into the mod, called during the initialisation phase
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent e)
	{
	}

	/**
	 * Entry point into the mod, called during the post-initialisation phase
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e)
	{
		if(Loader.isModLoaded("IC2")) {
			NVLNanoBlocks.RManager.loadRecipes("shaped_IC2.ini");
		} else {
			NVLNanoBlocks.RManager.loadRecipes("shaped_NOIC2.ini");
		}
		NVLNanoBlocks.RManager.registerRecipes();
	}
	
	@Mod.EventHandler
    public void onFMLMissingMappings(FMLMissingMappingsEvent event)
    {
    	for (FMLMissingMappingsEvent.MissingMapping mapping : event.get())
    	{
    		logLine("onFMLMissingMappings: "+mapping.name+":"+mapping.type);
			// An empty result means no mapping exists. Other values are expected in the form
			// mod:name and are split on ':', so "mod:block" gives parts "mod" and "block".
			String newName = mappings.getMapped(mapping.name);
			if(!newName.isEmpty()) {
			    String[] parts = newName.split(":");
	    		if(mapping.type == GameRegistry.Type.BLOCK)
	    		{	
	    			Block b = GameRegistry.findBlock(parts[0], parts[1]);
	    			// When the target is not registered, the mapping is left untouched and only
	    			// logged.
	    			if(b!=null)  {
	    				mapping.remap(b);
	    				logLine(" remapped block to "+b);
	    			}else {
	    				logLine(" failed to remap. Missing: "+newName);
	    			}
	    		}	
	    		// Mappings of any other type get no remap call and no log beyond the first line.
	    		if(mapping.type == GameRegistry.Type.ITEM)
	    		{
	    			Item i = GameRegistry.findItem(parts[0], parts[1]);
	    			if(i!=null){
	    				mapping.remap(i);
	    				logLine(" remapped item to "+  i);
	    			}else {
	    				logLine(" failed to remap. Missing: "+newName);
	    			}
	    		}
			}else {
				logLine( " could not find mapping!");
			}
    	}
    }


    /**
     * The tab is passed through unchanged; the common preInit path passes null.
     */
    protected void registerElements(CreativeTabs tab) {
		NVLNanoBlocks.BReg.Load(logger,tab);
		NVLNanoBlocks.IReg.Load(logger,tab);
		NVLNanoBlocks.EReg.Load();
    }     
}
