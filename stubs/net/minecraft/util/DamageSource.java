// Stand-in for Minecraft's net.minecraft.util.DamageSource (not the real class): a damage type and its flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public final String field_76373_n;
	private boolean absolute, explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public Entity func_76346_g() {
		return func_76364_f();
	}

	public Entity func_76364_f() {
		return null;
	}

	public DamageSource func_76348_h() {
		// Ignored here, as is the fire flag below; Minecraft's set the source to bypass armour and
		// to count as fire damage.
		return this;
	}

	public DamageSource func_76361_j() {
		return this;
	}

	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}

	public boolean func_151517_h() {
		return absolute;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public ITextComponent func_151519_b(LivingEntity entity) {
		return new TranslationTextComponent("death.attack." + field_76373_n, entity.func_145748_c_());
	}
}
