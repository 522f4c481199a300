/*
 * Pairs a dialog integer with a close-on-dismiss flag; name can be set only through the secondary
 * constructor.
 */
package com.huawei.bulgaria.components.sport.details.main

class MainDetailsView(val dialog : Int,
  val isShouldCloseOnDismiss : Boolean) {
  var name : String? = null
    private set

  constructor(dialog: Int, shouldCloseOnDismiss: Boolean, name : String?) : this(dialog,
    shouldCloseOnDismiss
  ) {
    this.name = name
  }

}
