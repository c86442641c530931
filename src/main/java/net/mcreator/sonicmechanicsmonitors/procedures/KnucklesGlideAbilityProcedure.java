/*
 * Runs Knuckles' glide, climb-release and tool-enhancing abilities for one entity, driven by flags
 * held in the PLAYER_VARIABLES_CAPABILITY. The capability's Knuckles_Glide_Ready flag and four
 * potion effects (gliding and three climbing ones) carry state between calls. In the air, the
 * procedure starts a glide, ends a glide, or turns a climb into an upward push. On the ground, it
 * re-arms the ready flag. Separately, while the entity crouches, it raises one or two enchantment
 * levels on the held tool by 3 and tags the stack so the boost happens at most once per stack.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingDownPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingUpPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.GlidingPotionEffect;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class KnucklesGlideAbilityProcedure {
    /**
     * Reads world, x, y, z and entity from the map and returns early if any is null. A missing key
     * logs a warning, but a key that is present with a null value returns without logging.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure KnucklesGlideAbility!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure KnucklesGlideAbility!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure KnucklesGlideAbility!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure KnucklesGlideAbility!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure KnucklesGlideAbility!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        // Coordinates may arrive as Integer or Double. An Integer is widened to double, and any
        // other type fails the cast and throws.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        Entity entity = (Entity) dependencies.get("entity");
        // Holds the enchantment level read just before each boost. It is a double only because of
        // how it is declared, and it is cast back to int when the new level is written.
        double fortunelevel = 0;
        // The air branch runs when func_233570_aj_ is false. Otherwise the ground branch further
        // down runs.
        if (!entity.func_233570_aj_()) {
            // If the entity has no capability, orElse reads a fresh default PlayerVariables
            // instead. The outcome then depends on that class's defaults, and nothing is written
            // back.
            if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled == true) {
                // Each anonymous check object scans the entity's active effect instances for one
                // potion and returns false for any entity that is not a LivingEntity. This branch
                // starts a glide only when none of the gliding, climbing, climbing-down or
                // climbing-up effects is present.
                if (!(new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == GlidingPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity)) && !(new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == ClimbingPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity))
                        && !(new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == ClimbingDownPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity)) && !(new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == ClimbingUpPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity))) {
                    {
                        // Clears the ready flag and syncs it at the start of a glide. The air
                        // branch never reads this flag, so only the ground branch acts on it.
                        boolean _setval = false;
                        entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Knuckles_Glide_Ready = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        // The glide is an effect lasting 100000000 ticks at amplifier 0, with both
                        // boolean flags false. In practice it lasts until the branch below or
                        // other code removes it.
                        Entity _ent = entity;
                        if (_ent instanceof LivingEntity)
                            ((LivingEntity) _ent).func_195064_c(new EffectInstance(GlidingPotionEffect.potion, (int) 100000000, (int) 0, (boolean) false, (boolean) false));
                    }
                } else {
                // Reached when at least one of the four effects is already active. A glide takes
                // priority, so a second call while gliding just removes the gliding effect.
                if ((new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == GlidingPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity))) {
                    {
                        // Removing only the gliding effect ends the glide. The ready flag stays
                        // false until the ground branch sets it again.
                        Entity _ent = entity;
                        if (_ent instanceof LivingEntity)
                            ((LivingEntity) _ent).func_195063_d(GlidingPotionEffect.potion);
                    }
                } else if ((new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == ClimbingPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity)) || (new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == ClimbingUpPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity)) || (new Object() {
                    boolean check(Entity _ent) {
                        if (_ent instanceof LivingEntity) {
                            Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
                            for (EffectInstance effect : effects) {
                                if (effect.func_188419_a() == ClimbingDownPotionEffect.potion)
                                    return true;
                            }
                        }
                        return false;
                    }
                }.check(entity))) {
                    {
                        Entity _ent = entity;
                        if (_ent instanceof LivingEntity)
                            ((LivingEntity) _ent).func_195063_d(ClimbingPotionEffect.potion);
                    }
                    {
                        Entity _ent = entity;
                        if (_ent instanceof LivingEntity)
                            ((LivingEntity) _ent).func_195063_d(ClimbingUpPotionEffect.potion);
                    }
                    {
                        Entity _ent = entity;
                        if (_ent instanceof LivingEntity)
                            ((LivingEntity) _ent).func_195063_d(ClimbingDownPotionEffect.potion);
                    }
                    {
                        // Re-arms the ready flag here, so leaving a wall counts like touching
                        // ground. Without this, the entity would stay unready until it landed.
                        boolean _setval = true;
                        entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Knuckles_Glide_Ready = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    // Keeps the current horizontal motion and sets vertical motion to 0.5. For
                    // example, motion (0.2, -0.1, 0.0) becomes (0.2, 0.5, 0.0), so the entity is
                    // pushed upward off the wall.
                    entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (double) 0.5, entity.func_213322_ci().func_82616_c());
                }
            }
            }
        } else {
            // The leading ! applies to the field before the comparison, so this tests for
            // Knuckles_Glide_Ready being false. The flag is only set back to true while the
            // ability is enabled.
            if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Glide_Ready == true) {
                if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled == true) {
                    {
                        boolean _setval = true;
                        entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Knuckles_Glide_Ready = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        }
        // Needs the ability flag but not the ground check, so the tool boost can run in the air or
        // on the ground.
        if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled == true) {
            // Crouching enhances the held tool once; the "knucklesfortune" tag marks it as done
            if (entity.func_225608_bj_()) {
                // A nonzero level of Enchantments.field_185306_r sends the tool down the path
                // whose failure message names silk touch. The held item is re-read from the main
                // hand at every step, so every change lands on the stack the entity is holding.
                if ((EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0)) {
                    // In this path, only an axe is boosted. Every other held item gets the failure
                    // message and sound.
                    if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
                        // The knucklesfortune boolean in the stack's tag is the once-only guard.
                        // Reading it through the get-or-create tag call means an untagged stack
                        // counts as not yet boosted.
                        if (!((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
                                .func_74767_n("knucklesfortune")) {
                            ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("knucklesfortune", (true));
                            // Reads the current level of field_185304_p before removing it. A
                            // missing enchantment reads as 0, so the result is level 3. An
                            // existing level 2 gives level 5.
                            fortunelevel = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            {
                                // Removes the old entry from the enchantment map and writes the
                                // map back before adding the new level. Without this step, the
                                // stack would carry the old level alongside the new one.
                                Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                                if (_enchantments.containsKey(Enchantments.field_185304_p)) {
                                    _enchantments.remove(Enchantments.field_185304_p);
                                    EnchantmentHelper.func_82782_a(_enchantments, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                                }
                            }
                            ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185304_p, (int) (fortunelevel + 3));
                            // On the server, plays the anvil sound at the block position for
                            // nearby players with no excluded player. The other branch casts to
                            // World and uses the positional overload with the distance-delay flag
                            // set to false.
                            if (world instanceof World && !world.func_201670_d()) {
                                ((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
                            } else {
                                ((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
                                        (float) 1, (float) 1, false);
                            }
                        }
                    } else {
                        // No tag guards this path, so the message and the playerdies sound repeat
                        // on every call while the entity crouches holding such a tool.
                        if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
                            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Failed to enhance. Silk touch is on the tool."), (false));
                        }
                        // Plays the mod's playerdies sound at the same position, with the same
                        // server/client split as the anvil sound.
                        if (world instanceof World && !world.func_201670_d()) {
                            ((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("sonicmechanics_monitors:playerdies")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
                        } else {
                            ((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:playerdies")),
                                    SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
                        }
                    }
                } else {
                    // Held tool without the field_185306_r enchantment. A sword gets
                    // field_185304_p raised by 3, the same steps as the axe path above.
                    if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
                        if (!((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
                                .func_74767_n("knucklesfortune")) {
                            ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("knucklesfortune", (true));
                            // Same read, remove and add-plus-3 sequence as the axe path, so a
                            // sword with field_185304_p at 1 ends up at 4.
                            fortunelevel = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            {
                                Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                                if (_enchantments.containsKey(Enchantments.field_185304_p)) {
                                    _enchantments.remove(Enchantments.field_185304_p);
                                    EnchantmentHelper.func_82782_a(_enchantments, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                                }
                            }
                            ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185304_p, (int) (fortunelevel + 3));
                            if (world instanceof World && !world.func_201670_d()) {
                                ((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
                            } else {
                                ((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
                                        (float) 1, (float) 1, false);
                            }
                        }
                    } else if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof PickaxeItem)
                            || (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof HoeItem)
                            || (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof ShovelItem))
                            && !((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("knucklesfortune")) {
                        ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("knucklesfortune", (true));
                        // Pickaxes, hoes and shovels get field_185308_t raised by 3 instead. The
                        // tag was set just above, so later calls skip this branch.
                        fortunelevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                        {
                            // Clearing the old field_185308_t entry first means the final level is
                            // exactly the old level plus 3. For example, 3 becomes 6.
                            Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            if (_enchantments.containsKey(Enchantments.field_185308_t)) {
                                _enchantments.remove(Enchantments.field_185308_t);
                                EnchantmentHelper.func_82782_a(_enchantments, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            }
                        }
                        ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185308_t, (int) (fortunelevel + 3));
                        // The anvil sound confirms the boost, using the same server/client split
                        // as the other branches.
                        if (world instanceof World && !world.func_201670_d()) {
                            ((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
                        } else {
                            ((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
                                    (float) 1, (float) 1, false);
                        }
                    }
                    // This check is separate from the sword and digging-tool chain but also tests
                    // the tag. An axe without the field_185306_r enchantment is boosted here,
                    // since it matches none of the earlier item types.
                    if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem
                            && !((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("knucklesfortune")) {
                        ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("knucklesfortune", (true));
                        // An axe receives two boosts, each with its own read, remove and add.
                        // First field_185308_t is raised by 3.
                        fortunelevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                        {
                            Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            if (_enchantments.containsKey(Enchantments.field_185308_t)) {
                                _enchantments.remove(Enchantments.field_185308_t);
                                EnchantmentHelper.func_82782_a(_enchantments, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            }
                        }
                        ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185308_t, (int) (fortunelevel + 3));
                        // fortunelevel is reused, so it must be re-read here for field_185304_p.
                        // Reusing the earlier field_185308_t value would base this level on the
                        // wrong enchantment.
                        fortunelevel = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                        {
                            Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            if (_enchantments.containsKey(Enchantments.field_185304_p)) {
                                _enchantments.remove(Enchantments.field_185304_p);
                                EnchantmentHelper.func_82782_a(_enchantments, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
                            }
                        }
                        ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185304_p, (int) (fortunelevel + 3));
                        // A single anvil sound follows both boosts, with the same server/client
                        // split as elsewhere.
                        if (world instanceof World && !world.func_201670_d()) {
                            ((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
                        } else {
                            ((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
                                    (float) 1, (float) 1, false);
                        }
                    }
                }
            }
        }
    }
}
