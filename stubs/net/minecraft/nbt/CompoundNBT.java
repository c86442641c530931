// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT (not the real class): named values (double, boolean as byte,
// int, string, nested compounds), written as SNBT text and as bytes for the network.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return values.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		// Returns the new value and accepts null; Minecraft's returns the replaced value and
		// throws on null.
		return value;
	}

	public CompoundNBT func_74775_l(String key) {
		return values.get(key) instanceof CompoundNBT c ? c : new CompoundNBT();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundNBT c ? c.func_74737_b() : v));
		return copy;
	}

	public void write(DataOutput out) throws IOException {
		// Count first, then key, then type here; Minecraft's writes type, key and payload per
		// entry and ends with a 0 byte.
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) {
				out.writeByte(6);
				out.writeDouble(d);
			} else if (v instanceof Byte b) {
				out.writeByte(1);
				out.writeByte(b);
			} else if (v instanceof Integer i) {
				out.writeByte(3);
				out.writeInt(i);
			} else if (v instanceof String s) {
				out.writeByte(8);
				out.writeUTF(s);
			} else {
				out.writeByte(10);
				((CompoundNBT) v).write(out);
			}
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 6 -> nbt.values.put(key, in.readDouble());
				case 1 -> nbt.values.put(key, in.readByte());
				case 3 -> nbt.values.put(key, in.readInt());
				case 8 -> nbt.values.put(key, in.readUTF());
				default -> nbt.values.put(key, read(in));
			}
		}
		return nbt;
	}

	/** The SNBT text of one value (1.0d, 1b, "text", {...}). */
	public String valueText(String key) {
		Object v = values.get(key);
		if (v instanceof Double)
			return v + "d";
		if (v instanceof Byte)
			return v + "b";
		if (v instanceof String s)
			return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
		return String.valueOf(v);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (String key : values.keySet()) {
			if (sb.length() > 1)
				sb.append(',');
			// Keys are never quoted here; Minecraft's quotes a key with any character outside
			// letters, digits and ._+-.
			sb.append(key).append(':').append(valueText(key));
		}
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
