/*
 * Boots the Spring application, letting component scanning from this package wire up the
 * controllers, services and utilities beneath it.
 */
package com.syravan;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 描述：启动类
 */
@SpringBootApplication
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
