// Stand-in for Forge's net.minecraftforge.api.distmarker.OnlyIn (not the real annotation): the stand-in runs both sides.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
