package it.valsavik.ambrogiolibrary.robots.modelli
