/*
 * Base for the mod's container blocks. It keeps the same 16-slot icon scheme and defaults as
 * NVLBlock, passes NVLBaseBlock to func_149663_c, drops itself as one item and reports no tile
 * entity. When broken, it first scatters the contents of any inventory tile entity at the
 * position, then calls the parent to finish. The rendering overrides return the parent's values
 * unchanged.
 */
package hu.tornetia.NVLNanoBlocks.Common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class NVLBlockContainer extends BlockContainer {
    protected NVLCommonFunctions logger = null;
    private static final int MAXICONNUM = 16;
    protected IIcon[] icons = new IIcon[MAXICONNUM];
    protected String[] iconNames = new String[MAXICONNUM];
    protected String description = "";

    public NVLBlockContainer(Material mat, NVLCommonFunctions Common) {
        super(mat);
        logger = Common;
        // Set default properties for the block
        func_149711_c(2.0f);
        func_149752_b(10.0f);
        func_149715_a(0.0f);
        func_149713_g(0);
        func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        setHarvestLevel("pickaxe", 0);
        // Set the step sound property
        func_149672_a(Block.field_149769_e);
        for (int i = 0; i < MAXICONNUM; i++) {
            icons[i] = null;
            iconNames[i] = "";
        }
        setIconName(0, "NVLLogo");
        func_149663_c("NVLBaseBlock");
    }

    protected void logLine(String msg) {
        logger.logLine(getClass().getSimpleName(), msg);
    }

    protected void setDescription(String newDescription) {
        description = newDescription;
    }

    public String getDescription() {
        return description;
    }

    protected void setIconName(int Index, String Name) {
        iconNames[Index] = logger.getModID().toLowerCase() + ":" + Name;
        if (Index == 0) {
            func_149658_d(Name);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        //0-ás elem az alap
        IIcon i = icons[0];
        //Ha oldal nagyobb, mint egy
        if ((side > 1) && (icons[2] != null)) {
            i = icons[2];
        }
        // A registered icon for the exact side index then overrides the slot 2 or slot 0 choice.
        // Example: side 3 with slots 0, 2 and 3 set gives slot 3; with only slots 0 and 2 set it
        // gives slot 2; side 1 with slot 1 unset gives slot 0. Side must stay within 0–15.
        if (icons[side] != null) {
            i = icons[side];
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

    @Override
    public Item func_149650_a(int meta, Random random, int fortuune) {
        return Item.func_150898_a(this);
    }

    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        // False for every metadata, and func_149915_a returns null, so dropItems finds an
        // inventory only if a subclass supplies one.
        return false;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return null;
    }

    /**
     * Called when the block is right clicked in the world
     */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    // Handle the block rendering

    @Override
    public int func_149645_b() {
        return super.func_149645_b();
    }

    @Override
    public boolean func_149662_c() {
        return super.func_149662_c();
    }

    @Override
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        return super.func_149646_a(world, x, y, z, side);
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // Contents are scattered before the parent call, so the tile entity lookup in dropItems
        // runs first.
        dropItems(world, x, y, z);
        super.func_149749_a(world, x, y, z, block, meta);
    }

    protected void dropItems(World world, int x, int y, int z) {
        // A fresh Random for each call drives the spawn offsets and velocities.
        Random rand = new Random();

        TileEntity tileEntity = world.func_147438_o(x, y, z);
        // A null tile entity fails instanceof too, so a missing tile entity, like one that is not
        // an inventory, ends the method with nothing dropped.
        if (!(tileEntity instanceof IInventory)) {
            return;
        }
        IInventory inventory = (IInventory) tileEntity;

        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack item = inventory.func_70301_a(i);

            // Empty slots and stacks of size zero are skipped.
            if ((item != null) && (item.field_77994_a > 0)) {
                // nextFloat is in [0, 1), so 0.8 times it plus 0.1 keeps each offset between 0.1
                // and 0.9 inside the block's space.
                float rx = rand.nextFloat() * 0.8F + 0.1F;
                float ry = rand.nextFloat() * 0.8F + 0.1F;
                float rz = rand.nextFloat() * 0.8F + 0.1F;

                EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z + rz, item.func_77946_l());

                // If the stack has a tag compound, a copy made with func_74737_b is set on the
                // spawned entity's stack.
                if (item.func_77942_o()) {
                    entityItem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
                }

                // Each axis gets Gaussian velocity with standard deviation 0.05, and the second
                // field also gets an extra 0.2.
                float factor = 0.05F;
                entityItem.field_70159_w = (rand.nextGaussian() * factor);
                entityItem.field_70181_x = (rand.nextGaussian() * factor + 0.2F);
                entityItem.field_70179_y = (rand.nextGaussian() * factor);
                world.func_72838_d(entityItem);
                // The inventory's stack is emptied, so the items now exist only as the spawned
                // entity.
                item.field_77994_a = 0;
            }
        }
    }
}
