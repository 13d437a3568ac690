/*
 * Defines a block with two variants picked by the constructor's version argument: 0 is an opaque
 * hull drawn in render pass 0, and 1 is a see-through glass drawn in pass 1. Block metadata 0–15
 * picks one of 16 dye-colored icons. A right-click with the remover drops the block as an item and
 * clears it when the tool allows. A right-click with the painter paints the block, or advances
 * both block and painter to the next color when they already match, and a left-click with the
 * painter copies the block's color into it. Tool effects run only on the server side.
 */
package hu.tornetia.NVLNanoBlocks.Blocks;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hu.tornetia.NVLNanoBlocks.Common.NVLBlock;
import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Items.NVLItemNanoBlockPainter;
import hu.tornetia.NVLNanoBlocks.Items.NVLItemNanoBlockRemover;
import hu.tornetia.NVLNanoBlocks.Registries.NVLItemRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class NVLBlockNanoGlass extends NVLBlock{
    //0: Solid Rendering, 1: Transparent Rendering
    private int Version = -1;

    public NVLBlockNanoGlass(NVLCommonFunctions Common, int version) {
        super(Material.field_151592_s, Common);
        func_149711_c(80.0f);
        this.Version = version;
        if (version == 0) {
            func_149663_c("NVLNanoHull");
            // One icon name for each metadata value 0–15, each ending in that index's dye color
            // name, so the icons array lines up with the metadata that func_149691_a uses as its
            // index.
            for (int i = 0; i < 16; i++) {
                setIconName(i, "nano/nhull_" + NVLCommonFunctions.getDyeColorName(i));
            }
            //Fully blocks light, as it is rendered in solid mode.
            func_149713_g(15);
            // The base constructor already passed Block.field_149769_e to func_149672_a; the glass
            // branch below assigns Block.field_149778_k here instead.
            field_149762_H = Block.field_149769_e;
            setDescription("This is similar to the " + EnumChatFormatting.AQUA + "Nano Glass Block"
                    + EnumChatFormatting.WHITE + " but completely opaque. It can be also colored by the "
                    + EnumChatFormatting.YELLOW + "Nano Painter" + EnumChatFormatting.WHITE
                    + " and removed by the " + EnumChatFormatting.YELLOW + "Nano Block Remover"
                    + EnumChatFormatting.WHITE + " tool.");
        }
        if (version == 1) {
            func_149663_c("NVLNanoGlass");
            for (int i = 0; i < 16; i++) {
                setIconName(i, "nano/nglass_" + NVLCommonFunctions.getDyeColorName(i));
            }
            //Lets light through, as it is rendered in transparent mode.
            func_149713_g(0);
            field_149762_H = Block.field_149778_k;
            setDescription("This is a tough glass block ideal for massive structures and can be colored by the "
                    + EnumChatFormatting.YELLOW + "Nano Painter" + EnumChatFormatting.WHITE
                    + " and be removed easily by the " + EnumChatFormatting.YELLOW
                    + "Nano Block Remover" + EnumChatFormatting.WHITE + " within a " + EnumChatFormatting.YELLOW
                    + "Construction Center" + EnumChatFormatting.WHITE + "'s range by a Center Engineer");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Side is ignored and metadata is the index, so every face shows the same color; metadata
        // outside 0–15 would index past the 16-slot array.
        return this.icons[meta];
    }

    @Override
    public int func_149645_b() {
        // Both variants return the same value here and differ only through the opacity and pass
        // methods below.
        return 0;
    }

    @Override
    public boolean func_149662_c() {
        boolean result = false;
        // Only version 0 returns true; version 1 and any other value return false.
        if (Version == 0) {
            //Have to be solid
            result = true;
        }
        return result;
    }

    @Override
    public int func_149701_w() {
        int result = 1;
        // Paired with canRenderInPass: the hull returns 0 and draws only in pass 0, while the
        // glass returns 1 and draws only in pass 1.
        if (Version == 0) {
            result = 0;
        }
        return result;
    }

    @Override
    public boolean canRenderInPass(int pass) {
        boolean result = true;
        if (Version == 0) {
            result = pass == 0;
        }
        // For a version other than 0 or 1, result stays true, so every pass is accepted.
        if (Version == 1) {
            result = pass == 1;
        }
        return result;
    }

    @Override
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        boolean result = true;
        // Glass returns false when the world reports this same block at (x, y, z), whatever its
        // color; the hull returns true in every case.
        if (Version == 1) {
            result = world.func_147439_a(x, y, z) != this;
        }
        return result;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortuune) {
        return Item.func_150898_a(this);
    }

    /**
     * Paired with func_149650_a, the drop is always exactly one item of this block.
     */
    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Set to true whenever a remover or painter is held, also on the client side where nothing
        // in the world changes.
        Boolean result = false;
        ItemStack HeldItem = player.func_70694_bm();
        // HeldItem is null for an empty hand, so it is checked before calling func_77973_b.
        if ((HeldItem != null) && (HeldItem.func_77973_b().equals(NVLItemRegistry.NVLNanoBlockRemover))) {
            if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                NVLItemNanoBlockRemover remover = (NVLItemNanoBlockRemover) HeldItem.func_77973_b();
                // useTool decides whether removal goes ahead; when it returns false, the block
                // stays and nothing is dropped.
                if (remover.useTool(world, HeldItem, player)) {
                    //we can remove the block so we drop it
                    ItemStack dropStack = new ItemStack(func_149650_a(0, new Random(), 0));
                    EntityItem entity = new EntityItem(world, x, y, z, dropStack);
                    world.func_72838_d(entity);
                    world.func_147468_f(x, y, z);
                }
            }
            result = true;
        }

        if ((HeldItem != null) && (HeldItem.func_77973_b().equals(NVLItemRegistry.NVLNanoBlockPainter))) {
            if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                int meta = world.func_72805_g(x, y, z);
                int itemMeta = NVLItemNanoBlockPainter.getMeta(HeldItem);
                // Example: block meta 3 and painter meta 3 match, so meta becomes 4, which is
                // written to both the painter and the block and announced in chat; meta 15 wraps
                // to 0. With painter meta 5 on a block with meta 3, the block becomes 5 and the
                // painter keeps 5.
                if (itemMeta == meta) {
                    //if we captured the same color, it means that we want to change it
                    meta = (meta + 1) % 16;
                    NVLItemNanoBlockPainter.setMeta(HeldItem, meta);
                    world.func_72921_c(x, y, z, meta, 2);
                    NVLCommonFunctions.addChatMessage(player, "Painter captured color: " + NVLCommonFunctions.getDyeColorName(meta));
                } else {
                    //paint the block
                    world.func_72921_c(x, y, z, itemMeta, 2);
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * The left-click counterpart copies the block's metadata into the painter, so a later
     * right-click paints another block that color, or steps this block's color.
     */
    @Override
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
        ItemStack HeldItem = player.func_70694_bm();
        if ((HeldItem != null) && (HeldItem.func_77973_b().equals(NVLItemRegistry.NVLNanoBlockPainter))) {
            if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
                int meta = world.func_72805_g(x, y, z);
                NVLItemNanoBlockPainter.setMeta(HeldItem, meta);
                NVLCommonFunctions.addChatMessage(player, "Painter captured color: " + NVLCommonFunctions.getDyeColorName(meta));
            }
        }
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        // Placement is accepted at every position without any check.
        return true;
    }
}
