// Stand-in for Minecraft's net.minecraft.advancements.Criterion: only what the Arthritis mod uses, written from its calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record Criterion<T extends CriterionTriggerInstance>(ResourceLocation trigger, T triggerInstance) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.toString());
        json.add("conditions", triggerInstance.serializeToJson());
        return json;
    }
}
