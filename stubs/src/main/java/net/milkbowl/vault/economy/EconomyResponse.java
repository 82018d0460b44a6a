/* Stand-in of the Vault API, not the real one: only the members the plugin calls. */
package net.milkbowl.vault.economy;

public class EconomyResponse {
}
