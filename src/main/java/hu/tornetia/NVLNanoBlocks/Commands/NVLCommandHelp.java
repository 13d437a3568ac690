/*
 * Registers the getnvlnanohelp chat command. When a player runs it with no arguments, it puts one
 * help cube from the block registry into that player's inventory and confirms in chat. Arguments,
 * or a sender that is not a player, make it do nothing.
 */
package hu.tornetia.NVLNanoBlocks.Commands;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Registries.NVLBlockRegistry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class NVLCommandHelp extends CommandBase {
    /**
     * Used only by logLine, which tags each message with this class name.
     */
    private NVLCommonFunctions Logger;

    public NVLCommandHelp(NVLCommonFunctions Common) {
        Logger = Common;
    }

    private void logLine(String msg) {
        Logger.logLine("NVLCommandHelp", msg);
    }

    @Override
    public String func_71517_b() {
        return "getnvlnanohelp";
    }

    @Override
    public String func_71518_a(ICommandSender par1ICommandSender) {
        return "/" + func_71517_b();
    }

    @Override
    public void func_71515_b(ICommandSender icommandsender, String[] params) {
        if ((params.length == 0) && (icommandsender instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer) icommandsender;
            player.field_71071_by.func_70441_a(new ItemStack(NVLBlockRegistry.NVLHelp, 1));
            // The return value of func_70441_a is ignored, so the confirmation is sent even when
            // the item did not fit.
            NVLCommonFunctions.addChatMessage(icommandsender, "NVL Nano Help Cube is placed into your inventory!");
        }
    }
}
