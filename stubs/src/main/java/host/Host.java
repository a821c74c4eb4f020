// The stand-in host: does for a mod what FML and Minecraft do (a singleplayer client with its integrated server), and no more.
package host;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import io.netty.buffer.Unpooled;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Host {
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container;
    public final RegistryAccess registryAccess = new RegistryAccess();
    public final RecipeManager recipeManager = new RecipeManager();
    public final List<PayloadRegistrar.Registration<?>> payloads = new ArrayList<>();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final List<Component> disconnects = new ArrayList<>();
    public final Level server = new Level(false, registryAccess, recipeManager);
    public final ClientLevel client = new ClientLevel(registryAccess, recipeManager);
    public final Minecraft minecraft = Minecraft.getInstance();
    public ServerPlayer player;
    public final List<Class<?>> classes = modClasses();
    private final Map<String, Saved> saved = new HashMap<>();

    private record Saved(CompoundTag data, Set<String> tags) {}

    public Host() throws Exception {
        for (Class<?> vanilla : List.of(Blocks.class, Items.class, Attributes.class, MobEffects.class, SoundEvents.class, EntityType.class))
            Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
        Mod mod = classes.stream().map(type -> type.getAnnotation(Mod.class)).filter(a -> a != null).findFirst().orElseThrow();
        container = new ModContainer(mod.value());
        // Every @Mod class is constructed here, those naming DEDICATED_SERVER first, whereas FML
        // on a client skips any class whose dist leaves out CLIENT.
        for (boolean clientDist : new boolean[] {false, true})
            for (Class<?> type : classes)
                if (type.isAnnotationPresent(Mod.class) && List.of(type.getAnnotation(Mod.class).dist()).contains(Dist.DEDICATED_SERVER) != clientDist)
                    type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }

        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.all()))
            if (registry != BuiltInRegistries.BLOCK && registry != BuiltInRegistries.ITEM) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeModificationEvent(Map.of())).getAdded().forEach((type, values) -> {
            AttributeSupplier existing = DefaultAttributes.getSupplier(type);
            AttributeSupplier.Builder builder = existing == null ? AttributeSupplier.builder() : new AttributeSupplier.Builder(existing);
            values.forEach(builder::add);
            DefaultAttributes.put(type, builder.build());
        });
        modBus.post(new RegisterPayloadHandlersEvent()).getRegistrars().forEach(registrar -> payloads.addAll(registrar.getRegistrations()));
        modBus.post(renderers);
        container.getConfigs().forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));

        // Only the one joined player can receive payloads: toAllPlayers reaches just the local
        // player, and toPlayer drops a payload meant for any other player.
        PacketDistributor.sender = new PacketDistributor.Sender() {
            public void toServer(CustomPacketPayload payload) { deliver(payload, true, player); }
            public void toPlayer(ServerPlayer to, CustomPacketPayload payload) { if (to == player) deliver(payload, false, minecraft.player); }
            public void toAllPlayers(CustomPacketPayload payload) { deliver(payload, false, minecraft.player); }
        };
        Level.joinHook = (level, entity) -> !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level)).isCanceled();
        minecraft.level = client;
        loadData(new ResourceManager());
    }

    // The data of every class path root: damage types, enchantments, tags, the language, recipes and the mods' reload listeners.
    private void loadData(ResourceManager resources) {
        // Only damage types and enchantments are read as data registries, while the game loads
        // every data-driven registry from its data packs.
        registryAccess.add(dataRegistry(resources, Registries.DAMAGE_TYPE, DamageType.DIRECT_CODEC));
        registryAccess.add(dataRegistry(resources, Registries.ENCHANTMENT, Enchantment.DIRECT_CODEC));
        registryAccess.listRegistries().forEach(key -> bindTags(resources, registryAccess.registryOrThrow(key)));
        Map<String, String> language = new HashMap<>();
        // Only en_us files are read, whereas the game also loads the selected language on top of
        // them.
        resources.listResourceStacks("assets", "lang").forEach((id, files) -> {
            if (id.getPath().equals("en_us")) files.forEach(file -> file.getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString())));
        });
        Language.inject(language);
        recipeManager.reload(resources);
        NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners().forEach(listener -> listener.reload(resources));
    }

    private static <T> Registry<T> dataRegistry(ResourceManager resources, ResourceKey<Registry<T>> key, Codec<T> codec) {
        Registry<T> registry = new Registry<>(key);
        resources.listResources(Registries.elementsDirPath(key)).forEach((id, json) -> registry.register(ResourceKey.create(key, id), codec.decode(json)));
        return registry;
    }

    private static <T> void bindTags(ResourceManager resources, Registry<T> registry) {
        Map<ResourceLocation, List<JsonElement>> files = resources.listResourceStacks("data", Registries.tagsDirPath(registry.key()));
        Map<ResourceLocation, Set<T>> resolved = new HashMap<>();
        files.keySet().forEach(id -> registry.bindTag(TagKey.create(registry.key(), id), resolveTag(id, files, registry, resolved)));
    }

    // A tag's values with its "#tag" references resolved; a missing required entry leaves the tag empty, as the game does.
    private static <T> Set<T> resolveTag(ResourceLocation id, Map<ResourceLocation, List<JsonElement>> files, Registry<T> registry, Map<ResourceLocation, Set<T>> resolved) {
        if (resolved.containsKey(id)) return resolved.get(id);
        Set<T> values = new LinkedHashSet<>();
        resolved.put(id, values);
        for (JsonElement file : files.getOrDefault(id, List.of())) {
            if (file.getAsJsonObject().has("replace") && file.getAsJsonObject().get("replace").getAsBoolean()) values.clear();
            for (JsonElement entry : file.getAsJsonObject().getAsJsonArray("values")) {
                boolean required = !entry.isJsonObject() || !entry.getAsJsonObject().has("required") || entry.getAsJsonObject().get("required").getAsBoolean();
                String reference = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                ResourceLocation target = ResourceLocation.parse(reference.replace("#", ""));
                boolean tag = reference.startsWith("#");
                if (tag ? files.containsKey(target) : registry.containsKey(target)) {
                    if (tag) values.addAll(resolveTag(target, files, registry, resolved));
                    else values.add(registry.get(target));
                } else if (required) {
                    System.err.println("Tag " + id + " of " + registry.key().location() + " is missing " + reference);
                    values.clear();
                    return values;
                }
            }
        }
        return values;
    }

    // The mod's classes: every class beside its META-INF/neoforge.mods.toml, but the mixins (Mixin applies those).
    private static List<Class<?>> modClasses() throws Exception {
        URL toml = Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String url = toml.toString();
        Path root = url.startsWith("jar:")
                ? FileSystems.newFileSystem(Path.of(new URL(url.substring(4, url.indexOf("!/"))).toURI())).getPath("/")
                : Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                if (!name.contains(".mixin.")) classes.add(Class.forName(name, false, Host.class.getClassLoader()));
            }
        }
        return classes;
    }

    // A player logs in: the server player (with what was saved of it), then the client's local player.
    public ServerPlayer join(String name) {
        // Only the persistent data and the tags carry over between joins, while the game saves and
        // restores the whole player, inventory and health included; no PlayerLoggedInEvent is
        // fired either.
        player = new ServerPlayer(server, name);
        Saved data = saved.get(name);
        if (data != null) {
            data.data().getAllKeys().forEach(key -> player.getPersistentData().put(key, data.data().get(key)));
            data.tags().forEach(player::addTag);
            NeoForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(player));
        }
        server.addFreshEntity(player);
        minecraft.player = new LocalPlayer(minecraft, client, name);
        client.addFreshEntity(minecraft.player);
        return player;
    }

    /**
     * The player is saved and removed without the PlayerLoggedOutEvent or SaveToFile events the
     * game fires.
     */
    public void leave() {
        saved.put(player.getName().getString(), new Saved(player.getPersistentData().copy(), Set.copyOf(player.getTags())));
        server.getEntities().remove(player);
        client.getEntities().remove(minecraft.player);
    }

    // The game mode changes on the server (PlayerChangeGameModeEvent, fired only for a new mode, may refuse it) and
    // reaches the client.
    public void setGameMode(GameType mode) {
        if (mode == player.getGameMode() || NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangeGameModeEvent(player, mode)).isCanceled()) return;
        player.setGameMode(mode);
        minecraft.player.setGameMode(mode);
    }

    // The block stands on both sides, as the server sends it to the client.
    public void place(BlockPos pos, BlockState state) {
        server.setBlock(pos, state, Block.UPDATE_ALL);
        client.setBlock(pos, state, Block.UPDATE_ALL);
    }

    // The local player presses attack on a block and holds it: START, then CLIENT_HOLD each tick.
    public void holdAttack(BlockPos pos, int ticks) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(minecraft.player, pos, PlayerInteractEvent.LeftClickBlock.Action.START));
        for (int i = 0; i < ticks; i++) {
            NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(minecraft.player, pos, PlayerInteractEvent.LeftClickBlock.Action.CLIENT_HOLD));
            tick();
        }
    }

    // The server player uses the item in its main hand on the top of a block, as the game tries it: the block with
    // the item, the block with the empty hand, then the item itself unless it is on cooldown.
    public InteractionResult useOn(BlockPos pos) {
        ItemStack stack = player.getMainHandItem();
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
        BlockState state = server.getBlockState(pos);
        ItemInteractionResult withItem = state.useItemOn(stack, server, player, InteractionHand.MAIN_HAND, hit);
        if (withItem.consumesAction()) return withItem.result();
        if (withItem == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            InteractionResult result = state.useWithoutItem(server, player, hit);
            if (result.consumesAction()) return result;
        }
        return stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem()) ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(server, player, InteractionHand.MAIN_HAND, stack, hit));
    }

    // One game tick: the server's entities and level, then the client's (neither while a pausing screen is open),
    // then the client tick event.
    public void tick() {
        if (!minecraft.isPaused()) {
            tick(server);
            syncEffects();
            tick(client);
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    // The server sends its player's effects to the client.
    private void syncEffects() {
        // A change of duration alone never reaches the client here, since only a missing effect or
        // a different amplifier is copied.
        LocalPlayer local = minecraft.player;
        if (player == null || local == null) return;
        for (MobEffectInstance effect : List.copyOf(local.getActiveEffects()))
            if (!player.hasEffect(effect.getEffect())) local.removeEffect(effect.getEffect());
        for (MobEffectInstance effect : player.getActiveEffects()) {
            MobEffectInstance known = local.getEffect(effect.getEffect());
            if (known == null || known.getAmplifier() != effect.getAmplifier()) {
                local.removeEffect(effect.getEffect());
                local.addEffect(new MobEffectInstance(effect));
            }
        }
    }

    private void tick(Level level) {
        for (Entity entity : List.copyOf(level.getEntities())) {
            entity.tick();
            // Only the block holding the entity's position gets entityInside, while the game
            // checks every block the bounding box touches.
            BlockPos inside = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
            level.getBlockState(inside).entityInside(level, inside, entity);
            // Only the Post tick events fire here, while the game also fires EntityTickEvent.Pre
            // and PlayerTickEvent.Pre before the tick.
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
            if (entity instanceof Player p) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
        }
        level.tick();
    }

    // The connection: the payload crosses as bytes through its registered codec, then the other side's handler runs.
    @SuppressWarnings("unchecked")
    private <T extends CustomPacketPayload> void deliver(CustomPacketPayload payload, boolean toServer, Player receiver) {
        PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) payloads.stream()
                .filter(r -> r.type().equals(payload.type()) && r.toServer() == toServer).findFirst().orElseThrow();
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess);
        registration.codec().encode(buffer, (T) payload);
        // The handler runs at once on the caller's thread, with no network thread between the two
        // sides.
        registration.handler().handle(registration.codec().decode(buffer), context(receiver));
    }

    // A payload's context on the receiving side: the work runs at once, a failure completes the future exceptionally.
    public IPayloadContext context(Player receiver) {
        return new IPayloadContext() {
            public Player player() { return receiver; }
            // The connection stays open here, and the reason is only recorded in disconnects.
            public void disconnect(Component reason) { disconnects.add(reason); }
            public CompletableFuture<Void> enqueueWork(Runnable work) {
                try {
                    work.run();
                    return CompletableFuture.completedFuture(null);
                } catch (RuntimeException e) {
                    return CompletableFuture.failedFuture(e);
                }
            }
        };
    }
}
