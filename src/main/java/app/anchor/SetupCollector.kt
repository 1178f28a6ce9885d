package app.anchor

/**
 * The hub's flow collectors under the name SetupTask and RefreshTask give them: the kind picks the
 * handler, and the (scope, hub) form is kind 2, the question handler.
 */
typealias SetupCollector = AnchorSuspendAction
