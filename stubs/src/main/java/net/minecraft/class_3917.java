// Stand-in for the game's screen handler types: a named value.
package net.minecraft;

public record class_3917(String name) {
    public static final class_3917 field_17326 = new class_3917("generic");
}
