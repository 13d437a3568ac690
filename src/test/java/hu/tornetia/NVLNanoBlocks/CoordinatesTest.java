/*
 * Checks NVLCoordinates without a running game: its text form parses back into equal coordinates,
 * text of any other shape stays invalid, and applyDistance moves the correct axis for each of the
 * six sides.
 */
package hu.tornetia.NVLNanoBlocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.tornetia.NVLNanoBlocks.Configs.NVLConfig;
import hu.tornetia.NVLNanoBlocks.DataClasses.NVLCoordinates;

import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

public class CoordinatesTest {
	@Test
	public void theTextFormReadsBackAndOtherTextStaysInvalid() {
		NVLCoordinates c = new NVLCoordinates(-5, 64, 12, -1, NVLConfig.TURN_W);
		NVLCoordinates back = new NVLCoordinates(c.toString());
		assertTrue(back.isValid());
		assertEquals(c.toString(), back.toString());
		assertEquals(-5 + " " + 64 + " " + 12 + " " + -1, back.x + " " + back.y + " " + back.z + " " + back.dim);
		assertFalse(new NVLCoordinates().isValid());
		// An invalid object prints "invalid", which has no commas and so does not parse back.
		assertFalse(new NVLCoordinates(new NVLCoordinates().toString()).isValid());
		assertFalse(new NVLCoordinates("1,2,x,0,0").isValid());
		assertFalse(new NVLCoordinates("1,2,3").isValid());
		// A tile entity with no world gives no coordinates, so the object stays invalid.
		assertFalse(new NVLCoordinates(new TileEntity()).isValid());
	}

	@Test
	public void aDistanceMovesTowardsEachForgeSide() {
		String[] moved = { "0,-3,0", "0,3,0", "0,0,-3", "0,0,3", "-3,0,0", "3,0,0" };
		for (int side = 0; side < 6; side++) {
			NVLCoordinates c = new NVLCoordinates();
			c.copyCoordinates(new NVLCoordinates(0, 0, 0, 0, 0));
			c.applyDistance(side, 3);
			// Each expected string gets ",0,0" appended for the dimension and the turn, e.g. side
			// 0 gives "0,-3,0,0,0".
			assertEquals(moved[side] + ",0,0", c.toString());
		}
	}
}
