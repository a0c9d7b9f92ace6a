// Stand-in for the game's tooltip data.
package net.minecraft;

public interface class_5632 {
}
