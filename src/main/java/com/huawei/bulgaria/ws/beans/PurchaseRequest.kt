/*
 * Mutable holder of four nullable strings, with no validation or defaults applied.
 */
package com.huawei.bulgaria.ws.beans

class PurchaseRequest(
  var offerID: String?,
  var serviceID: String?,
  var sourceSystem: String?,
  var usedVoucher: String?
)
