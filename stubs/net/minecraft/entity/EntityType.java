// Stand-in for Minecraft's net.minecraft.entity.EntityType (not the real class): a factory and a size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Holds an entity type's factory and size, with vanilla player and item types that have no factory
 * and are registered when the class loads.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", 0.6F, 1.8F);
	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", 0.25F, 0.25F);
	private final IFactory<T> factory;
	private final float width, height;

	public EntityType(IFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, float width, float height) {
		EntityType<T> type = new EntityType<>(null, width, height);
		type.setRegistryName("minecraft:" + name);
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	public float func_220333_j() {
		return width;
	}

	public float func_220345_k() {
		return height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Tracking, velocity, update-interval and client-factory settings and the classification
		 * are ignored here, while Forge's builder keeps them on the built type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
