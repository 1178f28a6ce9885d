// Stand-in for Compose foundation's ScrollConfig under a readable name.
package app.config

class ScrollConfig
