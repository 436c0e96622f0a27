package com.b2w.dto.model.my_orders

import android.os.Parcel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderParcelTest {

    private val review = Action("REVIEW", "Avaliar", "app://review/1", "outlined", null)

    private val products = listOf(
        Product("Fone", "https://img/fone.png", 2, Price("R$ 50,00", "R$ 100,00"), listOf(review), "app://product/1"),
        Product("Cabo", null, 1, Price("R$ 10,00", "R$ 10,00"), null, null)
    )

    private val order = Order(
        id = "02-123",
        seller = Seller("s1", "Loja", null, Store("eletronicos", null)),
        priceWithoutDiscount = "R$ 120,00",
        total = "R$ 110,00",
        productQuantity = 3,
        promotion = "R$ 10,00",
        freight = "R$ 0,00",
        paymentOption = listOf(
            PaymentOption("CREDIT_CARD", "Cartão", "R$ 110,00", "visa", "**** 1234", 2, null),
            PaymentOption("PIX", "Pix", "R$ 0,00", "pix", null, null, "Pago com Pix")
        ),
        actions = listOf(review),
        products = products,
        purchaseDate = "2024-05-01"
    )

    @Test
    fun `an order passed to the chat screen arrives whole`() {
        val parcel = Parcel.obtain()
        order.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = Order.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(order, read)
    }

    @Test
    fun `the product list handed to the products screen survives serialization`() {
        val bytes = ByteArrayOutputStream().also { out ->
            ObjectOutputStream(out).use { it.writeObject(ArrayList(products)) }
        }.toByteArray()

        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }

        assertEquals(products, read)
    }
}
