/*
 * Registers the tile entity classes behind the mod's blocks, picking the IC2 or plain CCenter
 * entity with the same IC2 check the block registry uses.
 */
package hu.tornetia.NVLNanoBlocks.Registries;

import cpw.mods.fml.common.registry.GameRegistry;

import hu.tornetia.NVLNanoBlocks.Common.NVLCommonFunctions;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityCCenter_IC2;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityHelp;
import hu.tornetia.NVLNanoBlocks.Entities.NVLEntityNBCC;

import net.minecraft.tileentity.TileEntity;

public class NVLEntityRegistry {

    //
    // Methods
    //

    public void Load() {
        if (NVLCommonFunctions.isIC2Present()) {
            this.register(NVLEntityCCenter_IC2.class);
        } else {
            this.register(NVLEntityCCenter.class);
        }
        this.register(NVLEntityNBCC.class);
        this.register(NVLEntityHelp.class);
    }

    private void register(Class<? extends TileEntity> NewEntity) {
        // The class's simple name serves as the registry id, so each class registered here needs a
        // distinct simple name.
        GameRegistry.registerTileEntity(NewEntity, NewEntity.getSimpleName());
    }

}
