// Stand-in of a Bukkit server, the host that loads the plug-in and runs it from typed lines; not packed into the plug-in.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

class StandinBlock implements Block {

	private final StandinWorld world;

	private final int x, y, z;

	private Material type = Material.AIR;

	private byte data;

	private final String[] lines = { "", "", "", "" };

	StandinBlock(StandinWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	void set(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	/** Writes a sign's lines into the world. */
	void writeLines(String[] text) {
		System.arraycopy(text, 0, lines, 0, lines.length);
		world.host.print("sign at " + x + " " + y + " " + z + ": " + String.join(" | ", lines));
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public byte getData() {
		return data;
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
	}

	public BlockState getState() {
		return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new SignState() : new State();
	}

	private class State implements BlockState {

		public Location getLocation() {
			return new Location(world, x, y, z);
		}

		public boolean update() {
			return true;
		}
	}

	/** A copy of the sign's lines, written back by update(). */
	private class SignState extends State implements Sign {

		private final String[] copy = lines.clone();

		public void setLine(int index, String line) {
			copy[index] = line;
		}

		@Override
		public boolean update() {
			writeLines(copy);
			return true;
		}
	}
}
