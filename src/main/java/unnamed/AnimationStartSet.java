/*
 * The started transitions of one fragment operation; when the last one completes, the operation's
 * completion action runs.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class AnimationStartSet {
    public final Set<AnimationStartInlineSearcher> pending = new HashSet<>();
    public final Runnable onComplete;

    public AnimationStartSet(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void complete(AnimationStartInlineSearcher started) {
        if (pending.remove(started) && pending.isEmpty()) {
            onComplete.run();
        }
    }
}
