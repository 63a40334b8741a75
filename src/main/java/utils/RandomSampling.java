package utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks items with weight proportional to their chance; total must stay the sum of all chances.
 */
public class RandomSampling<T> implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private static final Rand rand = new Rand();
    
    public List<RandomSamplingItem<T>> items = new ArrayList<>();
    
    public int total;
    
    public RandomSampling<T> add(T item, int chance) {
        items.add(new RandomSamplingItem<>(item, chance));
        total += chance;
        return this;
    }
    
    public T get() {
        // value runs from 0 up to but not including total, so each item matches with probability
        // chance / total. With non-negative chances null comes only from an empty list.
        float value = rand.get((float) total);
        for (RandomSamplingItem<T> e : items) {
            if (value < e.chance) {
                return e.item;
            }
            value -= e.chance;
        } 
        return null;
    }
    
    public RandomSampling<T> clear() {
        items.clear();
        total = 0;
        return this;
    }
    
    public static class RandomSamplingItem<T> implements Serializable {
        
        private static final long serialVersionUID = 1L;

        public T item;
        
        public int chance;
        
        public RandomSamplingItem(T item, int chance) {
            this.item = item;
            this.chance = chance;
        }
    }
}
