/*
 * Base block for the mod's simple blocks. The constructor applies shared defaults, empties all 16
 * icon slots and names slot 0 after the mod logo; subclasses then call setIconName and
 * setDescription. Names are stored as modid:name strings and turned into icons only when
 * func_149651_a runs on the client, after which func_149691_a picks slot 0, 1 or 2 by side. The
 * rendering overrides at the end return the parent's values unchanged.
 */
package hu.tornetia.NVLNanoBlocks.Common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class NVLBlock extends Block {
    protected NVLCommonFunctions Logger = null;
    private static final int MAXICONNUM = 16;
    /**
     * Indexed by slot; each entry stays null until func_149651_a resolves a non-empty name for it.
     */
    protected IIcon[] icons = new IIcon[MAXICONNUM];
    protected String[] iconNames = new String[MAXICONNUM];
    protected ItemStack myItemStack;

    protected String description = "";

    public NVLBlock(Material mat, NVLCommonFunctions Common) {
        super(mat);
        Logger = Common;

        // Set default properties for the block
        func_149711_c(2.0f);
        func_149752_b(10.0f);
        func_149715_a(0.0f);
        func_149713_g(0);
        func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        setHarvestLevel("pickaxe", 0);
        // Set the step sound property
        func_149672_a(Block.field_149769_e);

        // An empty name marks an unused slot; func_149651_a skips it, so its icon stays null.
        for (int i = 0; i < MAXICONNUM; i++) {
            icons[i] = null;
            iconNames[i] = "";
        }
        setIconName(0, "NVLLogo");
        myItemStack = new ItemStack(this);
    }

    protected void logLine(String msg) {
        Logger.logLine(getClass().getSimpleName(), msg);
    }

    protected void setDescription(String newDescription) {
        description = newDescription;
    }

    public String getDescription() {
        return description;
    }

    protected void setIconName(int Index, String Name) {
        // Index must be 0–15. Example: mod ID MyMod with name nano/x gives the slot mymod:nano/x.
        // Slot 0 also goes to func_149658_d, but with the bare name and no mod prefix.
        iconNames[Index] = Logger.getModID().toLowerCase() + ":" + Name;
        if (Index == 0) {
            func_149658_d(Name);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Example: side 0 uses slot 0; side 1 uses slot 1 if it is registered; sides 2 and above
        // use slot 2 if it is registered; a missing slot falls back to slot 0. Metadata is
        // ignored.
        IIcon i = icons[0];
        if ((side == 1) && (icons[1] != null)) {
            i = icons[1];
        }
        if ((side > 1) && (icons[2] != null)) {
            i = icons[2];
        }
        return i;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        for (int i = 0; i < MAXICONNUM; i++) {
            if (!iconNames[i].isEmpty()) {
                icons[i] = reg.func_94245_a(iconNames[i]);
            }
        }
    }

    /**
     * Called when the block is right clicked in the world
     */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    //Handle the block rendering

    @Override
    public int func_149645_b() {
        return super.func_149645_b();
    }

    @Override
    public boolean func_149662_c() {
        return super.func_149662_c();
    }

    @Override
    public int func_149701_w() {
        return super.func_149701_w();
    }

    @Override
    public boolean canRenderInPass(int pass) {
        return super.canRenderInPass(pass);
    }
}
