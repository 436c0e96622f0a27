package io.galvidor.checkout.checkout.shared.domain.model.voucher
