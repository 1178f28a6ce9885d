package main;

/**
 * The install-state listener MainActivity registers with the update manager before it starts an
 * in-app update.
 */
public final class UpdateListener {
}
