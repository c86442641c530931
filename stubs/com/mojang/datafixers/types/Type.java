// Stand-in for Mojang DataFixerUpper's com.mojang.datafixers.types.Type (not the real class): only passed as null.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
