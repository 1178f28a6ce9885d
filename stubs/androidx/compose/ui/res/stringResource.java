// Stand-in for Compose, obfuscated as androidx.compose.ui.res.stringResource. PLACEHOLDER
package androidx.compose.ui.res;

public class stringResource {
}
