/*
 * Hilt module that hands out one shared RabbitMQ channel. connect() reads the user, HOST and pass
 * settings and the fixed port into the factory, opens a connection and channel, and declares the
 * print queue. It then caches both in the object's fields, so it builds nothing more while they
 * are set, and later changes to the settings do not reach an existing channel.
 */
package com.cyravan.scanner.di

import com.rabbitmq.client.Channel
import com.rabbitmq.client.Connection
import com.rabbitmq.client.ConnectionFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AMQP {
     private const val exchange: String = "scanner.print-label"
     private const val QUEUE_NAME: String = "print"

     private var connection: Connection? = null
     private var channel: Channel? = null
     // The broker's address and login are settings, set before the first connection.
     var user: String = "scanner"
     var HOST: String = "203.0.113.10"
     var factory = ConnectionFactory()
     private const val PORT : Int =5672
     var pass = "AMQP_PASSWORD"



     @Provides
     @Singleton
     fun connect(): Channel {
          // The build runs on the first call, or whenever either cached field is null; otherwise
          // the stored channel is returned unchanged.
          if (connection == null || channel == null) {
               factory.host = HOST
               factory.port = PORT
               factory.username = user
               factory.password = pass
               factory.virtualHost = "/"

               connection = factory.newConnection()
               channel = connection!!.createChannel()
               // The queue is declared durable, non-exclusive and not auto-deleted. Repeating this
               // declaration with the same arguments is harmless, but a mismatch with an existing
               // queue makes the broker close the channel.
               channel!!.queueDeclare(QUEUE_NAME, true, false, false, null)

          }
          return channel!!
     }


}
