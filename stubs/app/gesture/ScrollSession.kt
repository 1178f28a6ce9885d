// Stand-in for Compose foundation's NestedScrollScope of a ScrollingLogic under a readable name.
package app.gesture

class ScrollSession(val logic: ScrollLogic) : ScrollTarget
