// Stand-in for brigadier's type of this name (see README).
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
