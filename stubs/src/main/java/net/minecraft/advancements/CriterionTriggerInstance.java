// Stand-in for Minecraft's net.minecraft.advancements.CriterionTriggerInstance: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

// The conditions of one criterion; serializeToJson gives its "conditions" object.
public interface CriterionTriggerInstance {
    JsonObject serializeToJson();
}
