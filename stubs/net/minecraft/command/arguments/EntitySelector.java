// Stand-in for Minecraft's net.minecraft.command.arguments.EntitySelector (not the real class): @p, @s, @a, @e, a player's
// name or an entity's UUID.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class EntitySelector {
	private final String selector;
	private final boolean playersOnly;

	public EntitySelector(String selector, boolean playersOnly) {
		this.selector = selector;
		this.playersOnly = playersOnly;
	}

	public List<? extends Entity> select(CommandSource source) {
		List<Entity> found = new ArrayList<>();
		List<ServerPlayerEntity> players = source.func_197028_i().players();
		switch (selector) {
			case "@s" -> {
				if (source.func_197022_f() != null && (!playersOnly || source.func_197022_f() instanceof ServerPlayerEntity))
					found.add(source.func_197022_f());
			}
			case "@p" -> {
				Vector3d pos = source.func_197036_d();
				players.stream().min(Comparator.comparingDouble(p -> p.func_70092_e(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c)))
						.ifPresent(found::add);
			}
			case "@a" -> found.addAll(players);
			case "@e" -> {
				for (ServerWorld w : source.func_197028_i().func_212370_w())
					found.addAll(w.entities());
			}
			// Names match exactly, while the real player lookup ignores case; and a players-only
			// selector never matches a UUID here, though the real one finds players by UUID.
			default -> {
				for (ServerWorld w : source.func_197028_i().func_212370_w())
					for (Entity e : w.entities())
						if ((e instanceof ServerPlayerEntity p && p.func_146103_bH().getName().equals(selector))
								|| (!playersOnly && e.func_110124_au().toString().equals(selector)))
							found.add(e);
			}
		}
		return found;
	}
}
