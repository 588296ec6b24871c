/*
 * Holders implementing this receive a scroll offset from the parallax listener.
 */
package com.zaldetec.valdalor.commons.base

interface ParallaxViewHolder {
  var offset: Float
}
