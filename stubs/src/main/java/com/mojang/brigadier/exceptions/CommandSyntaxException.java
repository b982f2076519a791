// Stand-in for brigadier's type of this name (see README).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
}
