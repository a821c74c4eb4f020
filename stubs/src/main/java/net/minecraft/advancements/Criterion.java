// Stand-in for Minecraft's net.minecraft.advancements.Criterion: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion<T>(String trigger, JsonObject conditions) { }
