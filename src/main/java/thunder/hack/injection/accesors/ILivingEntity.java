package thunder.hack.injection.accesors;

// Woven into LivingEntity by the mod loader
public interface ILivingEntity {
    int getLastAttackedTicks();
}
