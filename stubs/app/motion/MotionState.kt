// Stand-in for Compose animation-core's AnimationState of a Float under a readable name.
package app.motion

class MotionState(var value: Float, var velocity: Float = 0f)

/** AnimationState(initialValue). */
fun createMotionState(initial: Float): MotionState = MotionState(initial)
