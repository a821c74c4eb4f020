// runData's part: loads the mod in the stand-in host, fires GatherDataEvent and lets the providers write under the given folder.
package host;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class DataRun {
    public static void main(String[] args) throws Exception {
        Host host = new Host();
        GatherDataEvent event = host.modBus.post(new GatherDataEvent(new DataGenerator(Path.of(args[0])), new ExistingFileHelper(true),
                CompletableFuture.completedFuture(host.registryAccess), true, true));
        event.getGenerator().run();
    }
}
