/*
 * Adds a boolean game rule named abilitesHurtPlayers, in the player category and defaulting to
 * false. It is registered through GameRules when this class is initialised. create builds the rule
 * type by calling BooleanValue's static method func_223568_b through reflection.
 */
package net.mcreator.sonicmechanicsmonitors.world;

import java.lang.reflect.Method;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class AbilitesHurtPlayersGameRule extends SonicmechanicsMonitorsModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("abilitesHurtPlayers", GameRules.Category.PLAYER,
			create(false));

	public AbilitesHurtPlayersGameRule(SonicmechanicsMonitorsModElements instance) {
		super(instance, 530);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			// The target is null because the method is static, and the cast to the rule type is
			// unchecked.
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			// On any lookup or invocation failure, the stack trace is printed and the method falls
			// through to return null.
			e.printStackTrace();
		}
		return null;
	}
}
