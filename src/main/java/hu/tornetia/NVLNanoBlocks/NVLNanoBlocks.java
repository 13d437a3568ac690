/*
 * Serves as the mod's entry point: FML injects the instance and the side-specific proxy, and the
 * shared NVLCommonFunctions and registries are built when the class loads. preInit wires the
 * proxy, the GUI handler and the network channel in that order, and init and postInit defer to the
 * proxy. Each server start adds the help command, and missing mappings are logged and then handed
 * to the proxy.
 */
package hu.tornetia.NVLNanoBlocks;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLMissingMappingsEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;

import hu.tornetia.NVLNanoBlocks.Commands.NVLCommandHelp;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.DataClasses.Recipes.NVLRecipeManager;
import hu.tornetia.NVLNanoBlocks.GUIs.NVLGuiHandler;
import hu.tornetia.NVLNanoBlocks.Proxies.NVLCommonProxy;
import hu.tornetia.NVLNanoBlocks.Registries.NVLBlockRegistry;
import hu.tornetia.NVLNanoBlocks.Registries.NVLEntityRegistry;
import hu.tornetia.NVLNanoBlocks.Registries.NVLItemRegistry;

/**
 * The after: entries make this mod load after IC2API and WarpDrive when they are installed,
 * without requiring them.
 */
@Mod(modid = NVLNanoBlocks.MODID, version = NVLNanoBlocks.VERSION, dependencies = "after:IC2API;after:WarpDrive")
public class NVLNanoBlocks {
	// constants
	public static final String MODID = "NVLNanoBlocks";
	public static final String VERSION = "1.7.10.1558.1.0";

	@SidedProxy(clientSide = "hu.tornetia.NVLNanoBlocks.Proxies.NVLClientProxy", serverSide = "hu.tornetia.NVLNanoBlocks.Proxies.NVLServerProxy")
	public static NVLCommonProxy proxy;
	/**
	 * Injected by FML; the blocks pass this instance to openGui together with GUI ids 1, 2 and 11,
	 * which NVLGuiHandler has to resolve.
	 */
	@Mod.Instance(MODID)
	public static NVLNanoBlocks instance;

	private static final String NETWORKCHANNELNAME = "NVLNano17101558";
	public static FMLEventChannel channel;

	public static NVLGuiHandler NVLGuiHandler;

	// fields
	public static NVLCommonFunctions NVLCommon = new NVLCommonFunctions(MODID);
	public static NVLBlockRegistry BReg = new NVLBlockRegistry();
	public static NVLItemRegistry IReg = new NVLItemRegistry();
	public static NVLEntityRegistry EReg = new NVLEntityRegistry();
	/**
	 * Built at class load with NVLCommon, which works only because NVLCommon is declared above it:
	 * static fields initialize in textual order.
	 */
	public static NVLRecipeManager RManager = new NVLRecipeManager(NVLCommon);
	public static NVLPacketHandler NVLPacketHandler;

	/**
	 * 
	 * @category Life cycle method
	 * 
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The proxy gets NVLCommon first, and the channel exists before the packet handler is
		// registered on it; that handler accepts only packets whose channel equals
		// NVLConfig.NETWORKCHANNELNAME, so that value has to match NETWORKCHANNELNAME here.
		proxy.preInit(event, NVLCommon);
		NVLGuiHandler = new NVLGuiHandler(NVLCommon);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, NVLGuiHandler);
		channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(NETWORKCHANNELNAME);
		NVLPacketHandler = new NVLPacketHandler(NVLCommon);
		channel.register(NVLPacketHandler);
	}

	/**
	 * 
	 * @category Life cycle method
	 * 
	 */
	@Mod.EventHandler
	public void Init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	/**
	 * 
	 * @category Life cycle method
	 * 
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	/**
	 * 
	 * @category Event
	 * 
	 */
	@Mod.EventHandler
	public void onFMLServerStarting(FMLServerStartingEvent event) {
		// Registered anew on every server start, including each integrated single-player server.
		event.registerServerCommand(new NVLCommandHelp(NVLCommon));
	}

	@Mod.EventHandler
	public void onFMLMissingMappings(FMLMissingMappingsEvent event) {
		// event.get() lists the missing mappings; only their count is logged before the proxy
		// handles them.
		NVLCommon.logLine("Root", "onFMLMissingMappings: " + event.get().size());
		proxy.onFMLMissingMappings(event);
	}

}
