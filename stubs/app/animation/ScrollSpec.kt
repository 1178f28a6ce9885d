// Stand-in for Compose foundation's wheel-scroll animation settings under a readable name.
package app.animation

class ScrollSpec
