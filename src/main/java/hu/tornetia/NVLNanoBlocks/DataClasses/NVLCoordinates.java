package hu.tornetia.NVLNanoBlocks.DataClasses;

import net.minecraft.tileentity.TileEntity;

/**
 * A block position with its dimension. It stays invalid until it is given coordinates; its text
 * form "x,y,z,dim,turn" is read back by the String constructor.
 */
public class NVLCoordinates {
	public int x = 0;
	public int y = 0;
	public int z = 0;
	public int dim = 0;
	/**
	 * One of NVLConfig's TURN_ values.
	 */
	private int turn = 0;
	/**
	 * Becomes true only through the five-value constructor, parsed text, a tile entity that is in
	 * a world, or a copy.
	 */
	private boolean valid = false;

	public NVLCoordinates() {
	}

	public NVLCoordinates(TileEntity te) {
		getCoordsFromTileEntity(te);
	}

	public NVLCoordinates(int x, int y, int z, int dim, int turn) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dim = dim;
		this.turn = turn;
		valid = true;
	}

	/**
	 * Reads the text form of toString; text that does not parse leaves the coordinates invalid.
	 */
	public NVLCoordinates(String text) {
		// split drops trailing empty parts, so "1,2,3,4," has four parts and stays invalid, as
		// does "invalid".
		String[] parts = text.split(",");
		if (parts.length == 5) {
			try {
				x = Integer.parseInt(parts[0]);
				y = Integer.parseInt(parts[1]);
				z = Integer.parseInt(parts[2]);
				dim = Integer.parseInt(parts[3]);
				turn = Integer.parseInt(parts[4]);
				valid = true;
			} catch (NumberFormatException e) {
				// Fields parsed before the failing one keep their new values; only valid is reset.
				valid = false;
			}
		}
	}

	/**
	 * Takes the tile entity's position; it is valid only once the tile entity has a world.
	 */
	public void getCoordsFromTileEntity(TileEntity te) {
		// Without a world there is no dimension, so the fields and validity are left as they were.
		if (te.field_145850_b != null) {
			x = te.field_145851_c;
			y = te.field_145848_d;
			z = te.field_145849_e;
			dim = te.field_145850_b.field_73011_w.field_76574_g;
			valid = true;
		}
	}

	public boolean isValid() {
		return valid;
	}

	public void copyCoordinates(NVLCoordinates c) {
		x = c.x;
		y = c.y;
		z = c.z;
		dim = c.dim;
		turn = c.turn;
		// Validity is copied too, so copying an invalid position makes this one invalid.
		valid = c.valid;
	}

	/**
	 * Moves n blocks towards the Forge side: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east.
	 */
	public void applyDistance(int side, int n) {
		// Any other side leaves the position unchanged. Validity is never touched here.
		switch (side) {
		case 0:
			y -= n;
			break;
		case 1:
			y += n;
			break;
		case 2:
			z -= n;
			break;
		case 3:
			z += n;
			break;
		case 4:
			x -= n;
			break;
		case 5:
			x += n;
			break;
		}
	}

	@Override
	public String toString() {
		return valid ? x + "," + y + "," + z + "," + dim + "," + turn : "invalid";
	}
}
