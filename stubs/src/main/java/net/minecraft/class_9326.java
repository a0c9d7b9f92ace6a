// Stand-in for the game's component changes: the components a stack sets on its item.
package net.minecraft;

import java.util.Map;

public record class_9326(Map<class_9331<?>, Object> changes) {
}
