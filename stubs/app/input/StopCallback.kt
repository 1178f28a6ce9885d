// Stand-in for Compose foundation's onScrollStopped callback of the wheel logic (it holds its node).
package app.input

class StopCallback(val node: Any?)
