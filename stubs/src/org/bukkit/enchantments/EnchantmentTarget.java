// A stand-in for the server's API.
package org.bukkit.enchantments;

public enum EnchantmentTarget { ALL }
