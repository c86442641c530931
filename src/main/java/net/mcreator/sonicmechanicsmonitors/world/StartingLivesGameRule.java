/*
 * Registers an integer game rule named startingLives in the player category with a default of 3.
 * Its rule type is built by looking up a static method of GameRules.IntegerValue by its mapped
 * name and calling it with that default. The constructor passes 533 to the mod element base class.
 */
package net.mcreator.sonicmechanicsmonitors.world;

import java.lang.reflect.Method;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class StartingLivesGameRule extends SonicmechanicsMonitorsModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("startingLives", GameRules.Category.PLAYER,
			create(3));

	public StartingLivesGameRule(SonicmechanicsMonitorsModElements instance) {
		super(instance, 533);
	}

	public static GameRules.RuleType<GameRules.IntegerValue> create(int defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.IntegerValue.class, "func_223559_b", int.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.IntegerValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
